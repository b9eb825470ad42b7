package tasks;

/**
 * The result of an asynchronous call; the services core only passes it along.
 */
public abstract class Task<T> {
}
