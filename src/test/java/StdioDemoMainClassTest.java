/*
 * Tests a console program that reads numbers from standard input, prints square roots and reports
 * bad input on standard error. Each test swaps the process-wide standard streams for in-memory
 * ones, calls the program's main method, then inspects the captured text, and restore puts the
 * real streams back after every test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class StdioDemoMainClassTest {
    /**
     * Captured when the instance is built, before any test swaps the streams, so restore can
     * reinstate the real ones.
     */
    private final InputStream in = System.in;
    private final PrintStream out = System.out, err = System.err;
    private final ByteArrayOutputStream outBytes = new ByteArrayOutputStream(), errBytes = new ByteArrayOutputStream();

    private void run(InputStream input) {
        System.setIn(input);
        // Autoflush pushes printed text into the byte buffer before the assertions read it.
        System.setOut(new PrintStream(outBytes, true));
        System.setErr(new PrintStream(errBytes, true));
        StdioDemoMainClass.main(new String[0]);
    }

    @After
    public void restore() {
        System.setIn(in);
        System.setOut(out);
        System.setErr(err);
    }

    @Test
    public void printsRootsAndReportsBadInput() {
        run(new ByteArrayInputStream("16\n-9\nabc\n".getBytes()));
        String o = outBytes.toString(), e = errBytes.toString();
        assertTrue(o.contains("Sqrt is: 4.0"));
        assertTrue(e.contains("Cant find Sqrt of: -9"));
        assertTrue(e.contains("NumberFormatException: For input string: \"abc\""));
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
        // prompt count even when the output ends with a prompt.
        assertEquals(5, o.split("Enter a number: ", -1).length - 1);
        assertTrue(o.endsWith("Done! Press return to exit: "));
    }

    @Test
    public void readFailureEndsAllAttempts() {
        run(new InputStream() {
            public int read() throws IOException {
                throw new IOException("broken");
            }
        });
        // One prompt shows that the program stops asking once reading fails.
        assertEquals(1, outBytes.toString().split("Enter a number: ", -1).length - 1);
        assertTrue(errBytes.toString().contains("java.io.IOException: broken"));
    }
}
