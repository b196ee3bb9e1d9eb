/*
 * Arith node wrapping a list of nested arithmetic constraints.
 */
package norn
        
case class AOr(alist: List[Arith]) extends Arith
