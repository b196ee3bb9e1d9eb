/*
 * Shared helpers mixed in as a trait: the Term alias, printing of regular expressions and terms,
 * gathering variables from constraints, building brics automata from terms and regular
 * expressions, CNF conversion and constant folding of expressions. toAut hands the text from
 * showRE to the brics RegExp parser, so the two must stay in step. The pattern matches cover only
 * the cases they list, so a new subclass of RE, Expr, Arith, Form or TermItem has to be added to
 * every relevant match or a MatchError follows.
 */
package norn

import dk.brics.automaton._

//this trait contains type definitions as well
//as auxiliary functions for manipulating these
trait TypeUtils extends Logging {

  type Term = List[TermItem]

  //fold for sets
  def f[A](x: List[Set[A]]) = x.foldLeft(Set.empty[A])(_ | _)

  /**
   * Character.toChars gives one char, or a surrogate pair above the basic plane, and throws for an
   * invalid code point.
   */
  def numToUnicode(num: Int): String = new String(Character.toChars(num))

  def isConst(i: TermItem): Boolean = i match {
    case Const(_) => true
    case Var(_) => false
  }

  //utils for printing
  def showRE(re: RE) : String = re match {
    case Empty => "#"
    case Sigma => "."
    case Eps   => "()"
    // The backslash makes RegExp read the character literally, so L(46) prints "\." rather than a
    // wildcard.
    case L(s) => 
      "\\" + numToUnicode(s)
    case Range(s,e) => 
      "[" + "\\" + numToUnicode(s) + "-" + "\\" + numToUnicode(e) + "]"
    case Choice(r1,r2) => 
      "(" + showRE(r1) + "|" + showRE(r2) + ")"
    // No parentheses are needed here because Choice and Star always bracket themselves.
    case Conc(r1,r2) => 
      showRE(r1) ++ showRE(r2)
    case Star(r) => 
      "(" + showRE(r) + ")*"
    case Neg(r) => "~(" + showRE(r) + ")"
  }

  /**
   * Empty term prints "[]"; otherwise items are space-joined, so List(Var(1), Const(97)) prints "1
   * 97".
   */
  def showTerm(t: Term) = {
    if (t == Nil) "[]"
    else
      t.map(a => a match {
        case Const(c) => c.toString 
        case Var(v) => v.toString
      }).reduceLeft((a : String, b: String) => a + " " + b)
  }

  /**
   * Only Length contributes a variable; e.g. Add(Length(Var(1)), Mult(2, Length(Var(3)))) gives
   * {Var(1), Var(3)}.
   */
  def varsInExpr(e: Expr) : Set[TermItem] = e match {
    case SomeInt => Set.empty
    case Integer(_) => Set.empty
    case Length(v) => Set(v)
    case Add(e1,e2) => varsInExpr(e1) | varsInExpr(e2)
    case Mult(_,e) => varsInExpr(e)
  }

  def varsInArith(a: Arith) : Set[TermItem] = a match {
    case AL(e1,e2) => varsInExpr(e1) | varsInExpr(e2)
    case AG(e1,e2) => varsInExpr(e1) | varsInExpr(e2)
    case ALeq(e1,e2) => varsInExpr(e1) | varsInExpr(e2)
    case AGeq(e1,e2) => varsInExpr(e1) | varsInExpr(e2)
    case AEq(e1,e2) => varsInExpr(e1) | varsInExpr(e2)
    case ANotEq(e1,e2) => varsInExpr(e1) | varsInExpr(e2)
    case ADiv(e1,e2) => varsInExpr(e1) | varsInExpr(e2)
    case ANotDiv(e1,e2) => varsInExpr(e1) | varsInExpr(e2)
    // Unions the variables of every nested constraint, recursing through nested AOr.
    case AOr(alist) =>
      f(alist.map(varsInArith(_)))
  }

  /**
   * Constants on either side are dropped; only Var items are kept.
   */
  def varsInDiseq(diseq: Diseq) : Set[TermItem] = diseq match {case Diseq(t1,t2) =>
    t1.filter(a => a match { case Var(_) => true; case Const(_) => false }).toSet | 
    t2.filter(a => a match { case Var(_) => true; case Const(_) => false }).toSet }

  /**
   * Unions the variables of the eq, diseq, arith and memb lists with the valuation keys; unit and
   * subst are not read.
   */
  def varsInConfiguration(p: Configuration) : Set[TermItem] = {
    
    def varsInEq(eq: Eq) : Set[TermItem] = eq match { case Eq(eq1,eq2) =>
      eq1.filter(a => a match { case Var(_) => true; case Const(_) => false }).toSet |
      eq2.filter(a => a match { case Var(_) => true; case Const(_) => false }).toSet }

    // Keys are copied one by one into a Set[TermItem] because Set is invariant and valuation's
    // keys are typed Var.
    var valKeys : Set[TermItem] = Set.empty
    for( e <- p.valuation.keys ) valKeys += e

    f(p.eq.map(varsInEq(_))) |
    f(p.diseq.map(varsInDiseq(_))) |
    f(p.arith.map(varsInArith(_))) |
    f(p.memb.map(a => a.term.filterNot(isConst(_)).toSet)) |
    valKeys
  }

  //constructs a concatenation of aterms
  def termToAutomaton(term: List[TermItem], map: Map[TermItem, Automaton]) : Automaton = term match {
    case Var(c) :: xs =>
      map get Var(c) match {
        // A variable with no automaton in the map may be any string.
        case None => BasicOperations.concatenate(BasicAutomata.makeAnyString, termToAutomaton(xs,map))
        case Some(a) => BasicOperations.concatenate(a, termToAutomaton(xs,map))
      }
    case Const(c) :: xs =>
      // Only the first UTF-16 unit of the code point becomes the character.
      BasicOperations.concatenate(BasicAutomata.makeChar(numToUnicode(c).charAt(0)), 
				  termToAutomaton(xs,map))
    case _ => BasicAutomata.makeEmptyString
  }

  //converts given formula to 
  //conjunctive normal form
  def toCNF(phi: Form) : CNF = phi match {
    case And(phi1,phi2) =>
      CNF(toCNF(phi1).clauses ++ toCNF(phi2).clauses)
    case Or(phi1,phi2) => {
      var clauses = List[Clause]()
      for(x <- toCNF(phi1).clauses)
	for(y <- toCNF(phi2).clauses)
	  clauses = new Clause(x.literals ++ y.literals) :: clauses
      CNF(clauses) }
    // De Morgan rules push negation down so that Not ends up only directly above an Atom.
    case Not(And(phi1,phi2)) => toCNF(Or(Not(phi1),Not(phi2)))
    case Not(Or(phi1,phi2)) => toCNF(And(Not(phi1),Not(phi2)))
    case Not(Not(phi)) => toCNF(phi)
    case Not(Atom(a)) =>  CNF(List(Clause(List(LitNot(a)))))
    case Atom(a) => CNF(List(Clause(List(LitAtom(a)))))
  }

  // Negations at the top are complemented as automata; any other expression is printed and parsed
  // by RegExp.
  def toAut(re: RE) : dk.brics.automaton.Automaton = re match {
    case Neg(Eps) => BasicOperations.complement(BasicAutomata.makeEmptyString)
    case Neg(r) => BasicOperations.complement(toAut(r))
    case r => (new RegExp(showRE(r))).toAutomaton
  }

  // Counts Var items including repeats, so [Var(1), Const(97), Var(1)] gives 2.
  def countVars(term: Term) : Int =
    term.count(a => a match {
      case Var(x) => true
      case Const(_) => false
    })

  // True only when every leaf is an Integer; SomeInt or Length anywhere makes it false.
  def isConstantExpr(e: Expr) : Boolean = e match {
    case SomeInt => false
    case Length(_) => false
    case Integer(_) => true
    case Mult(_, e) => isConstantExpr(e)
    case Add(e1,e2) => isConstantExpr(e1) && isConstantExpr(e2)
  }

  // Reassociates sums to bring integer constants together; e.g. Add(Integer(1), Add(Integer(2),
  // Length(v))) becomes Add(Integer(3), Length(v)).
  def simplifyExpr(e: Expr) : Expr = e match {
    case Add(Integer(k1), Add(Integer(k2), e)) =>
      simplifyExpr(Add(Integer(k1+k2), e))
    case Add(Add(Integer(k1),e), Integer(k2)) =>
      simplifyExpr(Add(Integer(k1+k2), e))
    case Add(Add(e,Integer(k1)), Integer(k2)) =>
      simplifyExpr(Add(Integer(k1+k2), e))
    case Add(e, Add(Integer(k1), Integer(k2))) =>
      simplifyExpr(Add(Integer(k1+k2), e))
    // Simplifies both sides first and folds only when both reduce to Integer, so Add(Mult(2,
    // Integer(3)), Integer(4)) gives Integer(10); Int arithmetic wraps on overflow.
    case Add(e1,e2) =>
      val e1simp = simplifyExpr(e1)
      val e2simp = simplifyExpr(e2)

      logger.debug("e1simp: " + e1simp.toString)
      logger.debug("e2simp: " + e2simp.toString)

      (e1simp,e2simp) match {
	case (Integer(k1), Integer(k2)) =>
	  Integer(k1+k2)
	case _ => Add(e1simp,e2simp)
      }
    // Mult(3, Add(Integer(1), Integer(2))) reduces its operand to Integer(3) and folds to
    // Integer(9).
    case Mult(k1, e1) =>
      simplifyExpr(e1) match {
	case Integer(k2) => Integer(k1 * k2)
	case e2 => Mult(k1, e2)
      }
    // SomeInt, Integer and Length are returned unchanged.
    case e => e
  }

  // Keeps the constraint kind and simplifies both operands; AOr simplifies each element in order.
  def simplifyArith(a: Arith) : Arith = a match {
    case AL(e1,e2) => AL(simplifyExpr(e1), simplifyExpr(e2))
    case AG(e1,e2) => AG(simplifyExpr(e1), simplifyExpr(e2))
    case ALeq(e1,e2) => ALeq(simplifyExpr(e1), simplifyExpr(e2))
    case AGeq(e1,e2) => AGeq(simplifyExpr(e1), simplifyExpr(e2))
    case AEq(e1,e2) => AEq(simplifyExpr(e1), simplifyExpr(e2))
    case ANotEq(e1,e2) => ANotEq(simplifyExpr(e1), simplifyExpr(e2))
    case ADiv(e1,e2) => ADiv(simplifyExpr(e1), simplifyExpr(e2))
    case ANotDiv(e1,e2) => ANotDiv(simplifyExpr(e1), simplifyExpr(e2))
    case AOr(alist) => AOr(alist map simplifyArith)
  }
}
