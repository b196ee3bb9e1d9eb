/*
 * Base of the arithmetic constraints, themselves a kind of atomic constraint.
 */
package norn
        
abstract class Arith extends AtomicConstraint
