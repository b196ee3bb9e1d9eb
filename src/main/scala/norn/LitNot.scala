/*
 * Negative literal wrapping an atomic constraint, produced from Not(Atom).
 */
package norn
        
case class LitNot(atom: AtomicConstraint) extends Literal
