/*
 * Arithmetic constraint node pairing two expressions, e1 and e2.
 */
package norn
        
case class AEq(e1: Expr, e2: Expr) extends Arith
