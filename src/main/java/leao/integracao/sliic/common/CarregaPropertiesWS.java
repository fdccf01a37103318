/*
 * Lazily loads /ws.properties from the classpath once into a shared instance and answers key
 * lookups from it. Load failures are logged and printed but not thrown, which leaves the
 * Properties empty so that getProperty returns null for every key.
 */
package leao.integracao.sliic.common;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;
import java.util.logging.Logger;

import leao.integracao.sliic.util.ConstantesWS;

public class CarregaPropertiesWS implements Serializable {
	private Logger log = Logger.getLogger(CarregaPropertiesWS.class.getName());
	private static final long serialVersionUID = 5856861152315241976L;
	private Properties propertiesWS;
	private static CarregaPropertiesWS instancia;

	private CarregaPropertiesWS() {
		try {
			propertiesWS = new Properties();
			// The leading slash makes the path resolve from the classpath root rather than from
			// this class's package.
			InputStream entrada = this.getClass().getResourceAsStream(ConstantesWS.WS_PROPERTIES);
			// missing resource is reported like a missing file
			if (entrada == null) {
				throw new FileNotFoundException(ConstantesWS.WS_PROPERTIES);
			}
			try {
				propertiesWS.load(entrada);
			} finally {
				// Closed in finally so that a failed load does not leave the stream open.
				entrada.close();
			}
		}catch (FileNotFoundException e) {
			log.info("***ERRO: ARQUIVO PROPERTI N\u00c3O ENCONTRADO."+e);
			e.printStackTrace();
		}catch(IOException e){
			log.info("***ERRO: ARQUIVO PROPERTI N\u00c3O CARREGADO."+e);
			e.printStackTrace();
		}
	}

	public static CarregaPropertiesWS getInstance() {
		if (instancia == null ) {
			instancia = new CarregaPropertiesWS();
		}
		return instancia;
	}

	public String getProperty(String chave){
		return propertiesWS.getProperty(chave);
	}
}
