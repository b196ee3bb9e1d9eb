package norn

/**
 * Prints the RegExp text of (a|[0-9])* and whether its automaton accepts each word given.
 */
object Example extends TypeUtils {
  def main(args: Array[String]): Unit = {
    val re = Star(Choice(L('a'), Range('0', '9')))
    println(showRE(re))
    val aut = toAut(re)
    for (w <- args) println(w + " " + aut.run(w))
  }
}
