/*
 * Term item naming a variable by integer index, used as map key.
 */
package norn
        
case class Var(i: Int) extends TermItem
