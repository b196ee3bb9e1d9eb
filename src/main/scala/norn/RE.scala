/*
 * Base type of regular expressions, printed by showRE and compiled by toAut.
 */
package norn
        
abstract class RE
