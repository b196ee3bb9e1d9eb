/*
 * Base type of integer expressions over variable lengths and constants.
 */
package norn
        
abstract class Expr
