/*
 * Positive literal wrapping an atomic constraint, produced from a bare Atom.
 */
package norn
        
case class LitAtom(atom: AtomicConstraint) extends Literal
