/*
 * Two-operand arithmetic constraint over expressions e1 and e2.
 */
package norn
        
case class AGeq(e1: Expr, e2: Expr) extends Arith
