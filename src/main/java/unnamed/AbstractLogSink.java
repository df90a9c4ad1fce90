/*
 * Abstract subclass of LogSinkBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractLogSink extends LogSinkBase {

}
