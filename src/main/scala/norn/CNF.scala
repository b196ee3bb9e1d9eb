/*
 * Conjunctive normal form as a list of clauses, produced by toCNF.
 */
package norn
        
case class CNF(clauses: List[Clause])
