/*
 * Composes the log page: a back control, a "Log" heading, then one line per entry of the logs
 * folder in the app's files directory, giving its name and size in bytes.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The log page: the app's log files in files/logs, newest listed as written. */
public final class LogPageContent implements Function3 {
    final Stack backStack;
    final Context context;

    public LogPageContent(Stack backStack, long surfaceColor, Context context) {
        this.backStack = backStack;
        this.context = context;
    }

    @Override
    public Object invoke(Object route, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PageTexts.back(4, backStack, composer);
        PageTexts.line("Log", composer);
        // listFiles returns null when the folder is missing or is not a directory, so that case
        // also shows "No logs". The folder is read again on every invoke.
        File[] files = new File(context.getFilesDir(), "logs").listFiles();
        if (files == null || files.length == 0) {
            PageTexts.line("No logs", composer);
        } else {
            // Entries keep listFiles' order, which that method does not sort.
            for (File file : files) {
                PageTexts.line(file.getName() + " (" + file.length() + " bytes)", composer);
            }
        }
        return Unit.INSTANCE;
    }
}
