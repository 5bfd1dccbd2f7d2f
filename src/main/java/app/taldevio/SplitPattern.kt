/*
 * Another name for Regex; any Regex can be used wherever a SplitPattern is expected.
 */
package app.taldevio

typealias SplitPattern = Regex
