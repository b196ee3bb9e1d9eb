/*
 * Term item holding an integer code point, used as a literal character.
 */
package norn
        
case class Const(i: Int) extends TermItem
