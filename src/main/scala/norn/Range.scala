/*
 * Regular-expression character span between code points left and right, printed bracketed.
 */
package norn
        
case class Range(left: Int, right: Int) extends RE
