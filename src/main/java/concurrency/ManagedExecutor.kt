package concurrency

/** An executor that the SDK made and manages itself. */
interface ManagedExecutor
