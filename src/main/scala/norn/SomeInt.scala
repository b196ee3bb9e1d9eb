/*
 * Expression case that is never constant and contains no variables.
 */
package norn
        
case object SomeInt extends Expr
