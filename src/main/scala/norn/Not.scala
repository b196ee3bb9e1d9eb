/*
 * Formula negation; toCNF pushes it inward until it reaches an atom.
 */
package norn
        
case class Not(phi: Form) extends Form
