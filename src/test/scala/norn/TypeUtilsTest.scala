/*
 * Checks the TypeUtils helpers by mixing the trait in and calling them directly: rendering and
 * compiling regular expressions to automata, turning terms into automata, CNF conversion,
 * arithmetic folding, variable collection and term printing. The fixtures x, y, a, b and c are
 * built once per test instance. The lit and cnf helpers build expected CNF values, so assertEquals
 * compares them by case-class equality.
 */
package norn

import dk.brics.automaton.BasicAutomata
import org.junit.Assert._
import org.junit.Test

/**
 * One test a job of TypeUtils, then the rules and branches those jobs rest on.
 */
class TypeUtilsTest extends TypeUtils {
  val (x, y) = (Var(0), Var(1))
  val (a, b, c) = (Atom(Eq(List(x), Nil)), Atom(Eq(List(y), Nil)), Atom(Diseq(List(x), List(y))))
  /**
   * Only an atom or a negated atom is accepted; any other form throws MatchError, so expected
   * clauses must already be literals.
   */
  def lit(f: Form): Literal = f match { case Atom(t) => LitAtom(t); case Not(Atom(t)) => LitNot(t) }
  def cnf(cls: List[Form]*) = CNF(cls.toList.map(l => Clause(l.map(lit))))

  @Test def showREEveryKind(): Unit =
    // Empty renders as "#", Sigma as "." and Eps as "()". Letters and range ends get a backslash,
    // and the Star around Neg wraps "~(\b)" in parentheses.
    assertEquals("(#|.)()\\a[\\0-\\9](~(\\b))*",
      showRE(Conc(Choice(Empty, Sigma), Conc(Eps, Conc(L('a'), Conc(Range('0', '9'), Star(Neg(L('b')))))))))

  @Test def toAutCompilesAndComplements(): Unit = {
    val aut = toAut(Star(Choice(L('a'), Range('0', '9'))))
    assertTrue(aut.run("a07a") && aut.run(""))
    assertFalse(aut.run("ab"))
    val neg = toAut(Neg(Conc(L('a'), L('b'))))
    // Complementing "ab" accepts every other word, including the empty word, a prefix and an
    // extension.
    assertTrue(neg.run("") && neg.run("a") && neg.run("abb"))
    assertFalse(neg.run("ab"))
    val nonEmpty = toAut(Neg(Eps))
    assertTrue(nonEmpty.run("a"))
    assertFalse(nonEmpty.run(""))
  }

  @Test def nestedNegIsComplementOfWholePart(): Unit = {
    // Neg covers only "ab", so "ac" passes through "a" while "abc" is rejected.
    val aut = toAut(Conc(Neg(Conc(L('a'), L('b'))), L('c')))
    assertTrue(aut.run("c") && aut.run("ac"))
    assertFalse(aut.run("abc"))
  }

  @Test def termToAutomatonMappedUnmappedConst(): Unit = {
    // x is mapped to "ab", the constant adds "-", and the unmapped y accepts anything, giving
    // "ab-" followed by any suffix.
    val aut = termToAutomaton(List(x, Const('-'), y), Map(x -> BasicAutomata.makeString("ab")))
    assertTrue(aut.run("ab-") && aut.run("ab-anything"))
    assertFalse(aut.run("a-b") || aut.run("ab"))
    assertTrue(termToAutomaton(Nil, Map.empty).run(""))
  }

  @Test def toCNFDistributesOr(): Unit =
    // (a∧b)∨c distributes into (b∨c)∧(a∨c), and the clause order matters because equality compares
    // lists.
    assertEquals(cnf(List(b, c), List(a, c)), toCNF(Or(And(a, b), c)))

  @Test def toCNFPushesNegationToAtoms(): Unit = {
    assertEquals(cnf(List(Not(a), Not(b))), toCNF(Not(And(a, b))))
    assertEquals(cnf(List(Not(a)), List(Not(b))), toCNF(Not(Or(a, b))))
    assertEquals(cnf(List(a)), toCNF(Not(Not(a))))
  }

  @Test def simplifyFoldsArithmetic(): Unit = {
    val n = Length(x)
    assertEquals(Integer(10), simplifyExpr(Add(Mult(2, Integer(3)), Integer(4))))
    // The nested constants 2 and 3 fold to 5, while Mult(3, n) stays as it is because n is not
    // constant.
    assertEquals(AL(Add(Integer(5), n), Mult(3, n)), simplifyArith(AL(Add(Integer(2), Add(Integer(3), n)), Mult(3, n))))
    assertEquals(AOr(List(AEq(n, Integer(3)))), simplifyArith(AOr(List(AEq(n, Add(Integer(1), Integer(2)))))))
    assertTrue(isConstantExpr(Add(Integer(1), Mult(2, Integer(3)))))
    assertFalse(isConstantExpr(Add(Integer(1), SomeInt)) || isConstantExpr(n))
  }

  @Test def simplifyExprRegroupsIntegers(): Unit = {
    val n = Length(x)
    // All three groupings fold to Integer(3), which is placed before n.
    assertEquals(Add(Integer(3), n), simplifyExpr(Add(Add(Integer(1), n), Integer(2))))
    assertEquals(Add(Integer(3), n), simplifyExpr(Add(Add(n, Integer(1)), Integer(2))))
    assertEquals(Add(Integer(3), n), simplifyExpr(Add(n, Add(Integer(1), Integer(2)))))
  }

  @Test def varsCollected(): Unit = {
    val z = Var(2)
    val arith = AOr(List(AEq(Length(x), Integer(1)), AG(Add(Length(y), SomeInt), Integer(0))))
    assertEquals(Set(x, y), varsInArith(arith))
    assertEquals(Set(x), varsInDiseq(Diseq(List(x, Const('a')), List(Const('b')))))
    val memb = Memb(List(Const('c'), Var(3)), BasicAutomata.makeEmpty)
    val conf = Configuration(List(memb), Nil, List(Eq(List(y), List(Const('a')))), Nil,
      Map(z -> BasicAutomata.makeEmpty), Set.empty, Map.empty)
    // y comes from the equality, z from the map key and Var(3) from the membership; x never
    // appears.
    assertEquals(Set(y, z, Var(3)), varsInConfiguration(conf))
  }

  @Test def termsPrintedAndCounted(): Unit = {
    assertEquals("[]", showTerm(Nil))
    // A variable prints as its index and a constant as its character code, separated by spaces.
    assertEquals("0 97", showTerm(List(x, Const('a'))))
    assertEquals(2, countVars(List(x, Const('a'), y)))
    assertTrue(isConst(Const('a')) && !isConst(x))
    // 0x1F600 lies above the 16-bit range, so it becomes a two-char surrogate pair.
    assertEquals("\ud83d\ude00", numToUnicode(0x1F600))
  }

  /**
   * 0x110000 is one past the highest Unicode code point, 0x10FFFF.
   */
  @Test(expected = classOf[IllegalArgumentException])
  def numToUnicodeRejectsInvalidCodePoint(): Unit = numToUnicode(0x110000)
}
