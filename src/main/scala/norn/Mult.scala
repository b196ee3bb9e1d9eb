/*
 * Expression scaling a subexpression by an integer factor k.
 */
package norn
        
case class Mult(k: Int, e: Expr) extends Expr
