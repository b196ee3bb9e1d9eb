/*
 * Groups constraint lists with per-variable automata, a unit variable set and substitutions.
 */
package norn
        
import dk.brics.automaton.Automaton

case class Configuration(memb: List[Memb], arith: List[Arith], eq: List[Eq], diseq: List[Diseq], valuation: Map[Var, Automaton], unit: Set[Var], subst: Map[TermItem, List[TermItem]]) {
  override def toString = "Configuration" 
}
