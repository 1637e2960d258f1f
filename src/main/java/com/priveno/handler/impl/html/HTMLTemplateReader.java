/*
 * Reads a UTF-8 resource under template/ through the system class loader, one line at a time. In
 * each line it replaces every ${key} with the map's value, or with "null" when the value is null.
 */
package com.priveno.handler.impl.html;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

class HTMLTemplateReader {

    static String readTemplate(String fileName, Map<String, Object> dataMap) {
        StringBuilder sb = new StringBuilder();
        try (InputStream is = ClassLoader.getSystemResourceAsStream("template/" + fileName)) {
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            // 数组包装，便于在lambda中替换占位符后回写当前行
            final String[] line = {null};
            while ((line[0] = br.readLine()) != null) {
                dataMap.forEach((key, value) -> {
                    if (null != value) {
                        // Replacement works per line, so "<p>${name}</p>" with name=Ann becomes
                        // "<p>Ann</p>".
                        line[0] = line[0].replace("${" + key + "}", value.toString());
                    } else {
                        line[0] = line[0].replace("${" + key + "}", "null");
                    }
                });
                // readLine strips line terminators, so the output lines are joined with no breaks.
                sb.append(line[0]);
            }
        } catch (IOException e) {
            // On an I/O error, whatever text was read so far is still returned.
            e.printStackTrace();
        }

        return sb.toString();
    }
}
