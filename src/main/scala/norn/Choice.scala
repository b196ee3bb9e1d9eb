/*
 * Regular-expression alternative of two subexpressions, printed parenthesised with '|'.
 */
package norn
        
case class Choice(r1: RE, r2: RE) extends RE
