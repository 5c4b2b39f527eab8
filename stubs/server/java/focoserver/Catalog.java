/*
 * Part of the stand-in for the app's content backend: the catalogue the stand-in server answers
 * from, read with Gson from one JSON file (stubs/server/data/catalog.json, or the path in the
 * system property stub.data). Field names follow the file; nothing here is sent as is.
 */
package focoserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Catalog {
    List<String> providers = new ArrayList<>();
    List<Column> columns = new ArrayList<>();
    List<Program> programs = new ArrayList<>();
    List<Theme> themes = new ArrayList<>();
    App app;
    Notice notification;
    /** Web pages by path (terms, servicio, privacy): a title line, then the text. */
    Map<String, String> pages = Map.of();

    static final class Column {
        String code, title;
        List<Block> blocks = new ArrayList<>();
    }

    /** A block lists programs by code, by genre, or (neither given) all programs. */
    static final class Block {
        String code, title, genre;
        int block_style, display_number = 6;
        List<String> programs;
        List<Block> sub = new ArrayList<>();
    }

    static final class Program {
        String code, title, description, color, vote_average, release_date;
        int likes, favs;
        List<String> genre = new ArrayList<>();
        Map<String, List<String>> subtitles = Map.of();
        List<Episode> episodes = new ArrayList<>();

        Episode episode(int sequence) {
            for (Episode e : episodes) {
                if (e.sequence == sequence) return e;
            }
            return null;
        }
    }

    static final class Episode {
        int sequence, duration, coin_cost;
    }

    static final class Theme {
        int id, theme_type, display_time, sequence;
        String color;
    }

    static final class App {
        String version, version_code, title, update_content, force_upgrate, package_name, package_type;
        int apk_size;
    }

    static final class Notice {
        String id, code, title, content, jump_type, show_count, sort;
        List<String> program = new ArrayList<>();
    }

    static Catalog load(Path file) throws IOException {
        return new Gson().fromJson(Files.readString(file, StandardCharsets.UTF_8), Catalog.class);
    }

    Program program(String code) {
        for (Program p : programs) {
            if (p.code.equals(code)) return p;
        }
        return null;
    }

    /** Finds a block by code in every column, sub-blocks included. */
    Block block(String code) {
        for (Column c : columns) {
            Block b = find(c.blocks, code);
            if (b != null) return b;
        }
        return null;
    }

    private static Block find(List<Block> blocks, String code) {
        for (Block b : blocks) {
            if (b.code.equals(code)) return b;
            Block s = find(b.sub, code);
            if (s != null) return s;
        }
        return null;
    }

    List<Program> programsOf(Block b) {
        List<Program> out = new ArrayList<>();
        if (b.programs != null) {
            for (String code : b.programs) {
                Program p = program(code);
                if (p != null) out.add(p);
            }
        } else {
            for (Program p : programs) {
                if (b.genre == null || p.genre.contains(b.genre)) out.add(p);
            }
        }
        return out;
    }
}
