package reporting

/** Where the SDK's executors report on their work; handed to them when they are made. */
interface ExecutorReporter
