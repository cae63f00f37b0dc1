/*
 * Prompts five times for an integer on standard input and prints its square root, reporting
 * negative or unparsable input on standard error, then waits for one more byte before exiting.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;

public class StdioDemoMainClass {
    public static void main(String args[]) {
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));

        for (int i=0; i < 5; i++) { 
            System.out.print("Enter a number: ");
            String line = null;
            int n = -1;
            try {
                line = br.readLine();
            } catch (Exception e) {
                System.err.println("Exception: " + e.toString());
                // A read failure ends all remaining prompts, while a parse failure below skips
                // only the current one.
                break;
            }

            // String is now ready to be parsed
            try {
                // At end of input readLine returns null, which parseInt rejects, so each remaining
                // pass just reports an exception.
                n = Integer.parseInt(line);
            } catch (Exception e) {
                System.err.println("Exception: " + e.toString());
                continue;
            }
            if (n < 0) {
                System.err.println("Cant find Sqrt of: " + line);
            } else {
                System.out.println("Sqrt is: " + Math.sqrt(n));
                System.out.println("Waits for 2 seconds (no typeahead!)");
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {
                } // ignore
            }
        }
        System.out.print("\n\nDone! Press return to exit: ");
        try {
            System.in.read();
        } catch (Exception e) {
        } // ignore
    }

}
