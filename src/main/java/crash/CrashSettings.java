package crash;

// Crash reporting settings in force when a crash is handled.
public class CrashSettings {
}
