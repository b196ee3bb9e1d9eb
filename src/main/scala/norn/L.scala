/*
 * Regular-expression leaf holding one code point, printed backslash-escaped by showRE.
 */
package norn
        
case class L(c: Int) extends RE
