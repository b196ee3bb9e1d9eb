/*
 * Base type of clause literals, either positive or negated atomic constraints.
 */
package norn
        
abstract class Literal
