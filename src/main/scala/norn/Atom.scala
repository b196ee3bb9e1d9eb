/*
 * Formula leaf wrapping an atomic constraint; toCNF makes a one-literal clause.
 */
package norn
        
case class Atom(atom: AtomicConstraint) extends Form
