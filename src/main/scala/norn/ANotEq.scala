/*
 * Two-expression arithmetic constraint with operands e1 and e2.
 */
package norn
        
case class ANotEq(e1: Expr, e2: Expr) extends Arith
