/*
 * Expression standing for a variable's length; makes an expression non-constant.
 */
package norn
        
case class Length(v: Var) extends Expr
