/*
 * Checks that every constant in R's nested classes appears, with the same hex value, in that
 * class's block of the R.java written under target.
 */
package com.torsator.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdIsPackagedUnderItsType() throws Exception {
    String packaged = Files.readString(Path.of("target", BuildConfig.APPLICATION_ID.replace('.', '/'), "R.java"));
    for (Class<?> type : R.class.getDeclaredClasses()) {
      // The block ends at the first closing brace after the class header.
      String block = packaged.split("class " + type.getSimpleName() + " \\{")[1].split("}")[0];
      for (Field field : type.getFields()) {
        // toHexString gives lowercase hex without leading zeros, such as 0x7f010000 for
        // 2130771968, so the source must use that form with no spaces.
        String id = field.getName() + "=0x" + Integer.toHexString(field.getInt(null)) + ";";
        assertTrue(type.getSimpleName() + "." + id, block.contains(id));
      }
    }
  }
}
