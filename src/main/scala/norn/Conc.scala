/*
 * Regular-expression concatenation of two parts, printed side by side unparenthesised.
 */
package norn
        
case class Conc(r1: RE, r2: RE) extends RE
