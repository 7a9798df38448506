// Stand-in for Bukkit's FileConfiguration: values set or read from a YAML file, over defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> defaults;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(InputStream defaults, File file) throws IOException {
		this.defaults = load(defaults);
		if(file.exists()){
			values.putAll(load(new FileInputStream(file)));
		}
	}

	private static Map<String, Object> load(InputStream in) throws IOException {
		try(InputStream stream = in){
			return new Yaml().load(stream);
		}
	}

	public FileConfiguration options(){
		return this;
	}

	public void copyDefaults(boolean copy){
		if(copy){
			// Copies defaults into values at once, unlike Bukkit, whose copyDefaults only sets a
			// flag that later key listing and saving honour.
			defaults.forEach(values::putIfAbsent);
		}
	}

	public boolean getBoolean(String key){
		return Boolean.TRUE.equals(values.getOrDefault(key, defaults.get(key)));
	}

	public void set(String key, Object value){
		values.put(key, value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = new FileWriter(file)){
			new Yaml(options).dump(values, out);
		}
	}
}
