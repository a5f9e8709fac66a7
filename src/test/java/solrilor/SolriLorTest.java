/*
 * Runs the SolriLor command line in a separate JVM on a two-cow herd export and checks the output
 * CSV it writes, the usage message when given one argument, and exit status 1 when the output file
 * cannot be written.
 */
package solrilor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SolriLorTest {

    @TempDir
    Path dir;

    // main calls System.exit, so it runs in a child JVM; surefire's java.class.path may be a manifest jar
    String run(int exitStatus, String... args) throws Exception {
        // The surefire property is read first, with java.class.path as the fallback when surefire
        // does not set it.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<String> command = new ArrayList<>(List.of(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", classPath, "solrilor.SolriLor"));
        command.addAll(List.of(args));
        // Merging standard error into standard output lets one read capture both the printed
        // messages and any stack trace.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reading all output before waiting keeps the child from blocking on a full pipe; the read
        // ends when the child closes its output.
        String output = new String(process.getInputStream().readAllBytes());
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        // The captured output is passed as the failure message, so a wrong exit status shows what
        // the program printed.
        assertEquals(exitStatus, process.exitValue(), output);
        return output;
    }

    Path herd() throws Exception {
        Path in = dir.resolve("herd.csv");
        Files.writeString(in, "Index,Lact#,DIM,DaysSBrd,DaysTilNxtHt,DaysTilDue,DaysDry,Repr,DIM_Tst,Milk,Fat%,Pro%,"
                + "SCCAct,Proj305MEM,Rat,Stat,Brd,Merit$,HfrMerit$,Grp,DayValPrd,Current Est Feed $,Current Est IOFC $\n"
                + "1201,1,95,40,0,240,0,PREG,90,88.5,3.6,3.1,120,27500,A,3,HO,412,380,1,12.5,6.1,6.4\n"
                + "1152,2,40,0,12,0,0,OPEN,35,102.0,3.2,2.9,90,29800,A,1,JE,510,0,1,14.1,6.8,7.3\n");
        return in;
    }

    @Test
    void cleansHerdFileIntoOutputCsv() throws Exception {
        Path in = herd();
        Path out = dir.resolve("out.csv");
        String output = run(0, in.toString(), out.toString());

        assertTrue(output.contains("Output file generated at: " + out), output);
        List<String> lines = Files.readAllLines(out);
        assertEquals(3, lines.size());
        assertEquals("cowid,parity,current dim,days after breeding,repro status,days next breeding,gestation length,"
                + "days dry,test DIM,test milk,test fat%,test protein%,test scc,305d ME milk,test bodyweight,"
                + "future days dry,future gestation length,breed,NM$,KeepValue", lines.get(0));
        // Cow 1201 has 240 days till due, so gestation length is its 40 days since breeding,
        // future days dry is 60 and future gestation length 240; test bodyweight is 0, and the
        // keep value after NM$ is not checked.
        assertTrue(lines.get(1).startsWith("1201,1,95,40,PREG,0,40,0,90,88.5,3.6,3.1,120,27500,0,60,240,HO,412,"), lines.get(1));
        assertTrue(lines.get(2).startsWith("1152,"), lines.get(2));
    }

    @Test
    void fewerThanTwoArgumentsPrintsUsage() throws Exception {
        assertTrue(run(0, "only-input.csv").contains("Please pass input and output file path as cli arguments"));
    }

    @Test
    void unwritableOutputPathExitsWithStatusOne() throws Exception {
        // The parent directory named missing is never created, so writing the output file fails.
        String output = run(1, herd().toString(), dir.resolve("missing").resolve("out.csv").toString());
        assertTrue(output.contains("Cannot write output file"), output);
    }
}
