/*
 * Base type of term items: integer constants or indexed variables.
 */
package norn
        
abstract class TermItem
