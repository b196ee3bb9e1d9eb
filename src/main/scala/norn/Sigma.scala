/*
 * Regular-expression case printed as '.', matching any single character.
 */
package norn
        
case object Sigma extends RE
