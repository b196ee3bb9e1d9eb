/*
 * Root type for atoms: arithmetic, membership, equation and disequation constraints.
 */
package norn
        
abstract class AtomicConstraint
