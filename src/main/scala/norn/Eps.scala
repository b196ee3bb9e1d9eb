/*
 * Regular-expression case printed as "()", the empty string.
 */
package norn
        
case object Eps extends RE
