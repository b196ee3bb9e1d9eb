/*
 * Arith case class carrying two Expr operands, e1 and e2.
 */
package norn
        
case class AL(e1: Expr, e2: Expr) extends Arith
