/*
 * Arith case class holding two expression operands, e1 and e2.
 */
package norn
        
case class ADiv(e1: Expr, e2: Expr) extends Arith
