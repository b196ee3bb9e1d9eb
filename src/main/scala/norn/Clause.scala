/*
 * Disjunctive clause holding a list of positive or negated literals.
 */
package norn
        
case class Clause(literals: List[Literal])
