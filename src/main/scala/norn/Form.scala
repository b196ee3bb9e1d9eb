/*
 * Base type of propositional formulas over atomic constraints, converted by toCNF.
 */
package norn
        
abstract class Form
