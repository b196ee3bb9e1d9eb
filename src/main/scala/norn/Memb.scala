/*
 * Atomic constraint requiring a term to belong to a brics automaton.
 */
package norn
        
import dk.brics.automaton.Automaton

case class Memb(term: List[TermItem], a: Automaton) extends AtomicConstraint
