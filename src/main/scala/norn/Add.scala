/*
 * Expression node summing two subexpressions; simplifyExpr folds integer parts.
 */
package norn
        
case class Add(e1: Expr, e2: Expr) extends Expr
