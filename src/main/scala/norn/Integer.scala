/*
 * Integer constant expression; simplifyExpr folds sums and products of these.
 */
package norn
        
case class Integer(k: Int) extends Expr
