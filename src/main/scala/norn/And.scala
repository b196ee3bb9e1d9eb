/*
 * Formula conjunction of two subformulas; toCNF concatenates their clauses.
 */
package norn
        
case class And(phi1: Form, phi2: Form) extends Form
