/*
 * Atomic constraint between two terms; varsInDiseq collects only their variables.
 */
package norn
        
case class Diseq(diseq1: List[TermItem], diseq2: List[TermItem]) extends AtomicConstraint
