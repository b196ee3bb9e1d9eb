/*
 * Arith case class relating two expression operands, e1 and e2.
 */
package norn
        
case class ANotDiv(e1: Expr, e2: Expr) extends Arith
