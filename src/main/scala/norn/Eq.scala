/*
 * Atomic constraint equating two terms, each a list of term items.
 */
package norn
        
case class Eq(eq1: List[TermItem], eq2: List[TermItem]) extends AtomicConstraint
