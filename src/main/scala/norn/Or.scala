/*
 * Formula disjunction; toCNF distributes it by crossing the clauses of both sides.
 */
package norn
        
case class Or(phi1: Form, phi2: Form) extends Form
