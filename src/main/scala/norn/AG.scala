/*
 * Arith case class with two Expr operands, e1 and e2.
 */
package norn
        
case class AG(e1: Expr, e2: Expr) extends Arith
